/*
 * Binds exactly as TempAdapter does, under a separate type.
 */
package flc.ast.adapter

class Temp2Adapter : TempAdapter()
