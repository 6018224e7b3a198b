// Stand-in for the utility library's permission answer marker (shortened name).
package com.blankj.utilcode.util

interface r_2
