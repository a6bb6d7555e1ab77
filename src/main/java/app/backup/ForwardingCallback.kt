/*
 * Observable property that forwards the property, old value and new value to delegate after every
 * change.
 */
package app.backup

import kotlin.reflect.KProperty

class ForwardingCallback<T>(value: T, private val delegate: SuspendFunction) :
    ObservableProperty<T>(value) {
    override fun afterChange(property: KProperty<*>, old: T, new: T) {
        delegate.invoke(property, old, new)
    }
}
