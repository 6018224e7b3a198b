/*
 * Template image pair; Java sees tempImgOff as a plain field and tempImgOn through a getter.
 */
package flc.ast.bean

class MyTempBean(val tempImgOn: Int, @JvmField val tempImgOff: Int)
