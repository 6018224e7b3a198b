// Stand-in for the utility library's marker of a permission description's answer (shortened name).
package com.blankj.utilcode.util

interface r_2
