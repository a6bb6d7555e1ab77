/*
 * A ReflectedMemberBase whose get and getOwner both defer to StubSupport.unsupported.
 */
package app.backup

open class OwnerlessProperty : ReflectedMemberBase() {
    override fun get(): Any? =
        StubSupport.unsupported()

    override fun getOwner(): AccessorSpec =
        StubSupport.unsupported()
}
