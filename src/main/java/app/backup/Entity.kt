/*
 * Base for decodable entities; toString joins the simple class name and the hex address with '@'.
 */
package app.backup

abstract class Entity {

  abstract fun contentType(): Operation<*>?

  abstract fun decode(value: Any?): Any?

  override fun toString(): String = DebugStrings.simpleClassName(this) + '@'.toString() + DebugStrings.hexAddress(this)
}
