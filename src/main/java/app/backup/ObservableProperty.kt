package app.backup

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * This utility class implements the behavior of a property that calls the
 * registered actions to react to the property value changing.
 *
 * The Boolean value returned by the [beforeChange] function specifies whether the change of this
 * property should be accepted (`true`) or vetoed (`false`).
 *
 * @param initialValue the initial value of the property.
 */
abstract class ObservableProperty<V>(initialValue: V) : ReadWriteProperty<Any?, V> {
    @JvmField
    var value: V = initialValue

    /**
     * The callback which is called before the change of the property is made. The value of the
     * property hasn't been changed yet, when this callback is called.
     * If the callback returns `true` the value of the property is being set to the new value,
     * and if the callback returns `false` the new value is discarded and the property remains its old value.
     */
    open fun beforeChange(property: KProperty<*>, oldValue: V, newValue: V): Boolean = true
    /**
     * The callback which is called after the change of the property is made. The value of the
     * property has been changed already, when this callback is called.
     */
    open fun afterChange(property: KProperty<*>, oldValue: V, newValue: V): Unit {}

    public override fun getValue(thisRef: Any?, property: KProperty<*>): V = value

    public override fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        val oldValue = this.value
        if (!beforeChange(property, oldValue, value)) {
            return
        }
        this.value = value
        afterChange(property, oldValue, value)
    }
}
