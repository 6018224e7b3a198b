#!/usr/bin/env bash
# Writes $1/public.xml, pinning the template drawables to the ids the code uses.
pin() { # row, on or off, the row's ids in display order
    local k=0
    for id in "${@:3}"; do
        k=$((k + 1))
        printf '<public type="drawable" name="temp%s_%s_%s" id="0x%08x"/>\n' "$1" "$k" "$2" "$id"
    done
}
{
    echo '<resources>'
    pin 1 on $(seq 2131231734 2131231757)
    pin 1 off $(seq 2131231697 2131231720)
    pin 2 on $(seq 2131231072 2131231089)
    pin 2 off 2131231028 $(seq 2131231030 2131231036) $(seq 2131231042 2131231050) 2131231052
    pin 3 on 2131231657 $(seq 2131231667 2131231674) $(seq 2131231658 2131231666)
    pin 3 off 2131231637 $(seq 2131231647 2131231654) $(seq 2131231638 2131231646)
    echo '</resources>'
} > "$1/public.xml"
