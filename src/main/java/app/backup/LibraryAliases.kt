package app.backup

// The names that the copies of Kotlin's standard library and kotlinx.coroutines carried in this package give to
// types those libraries serve themselves; the copies use the real types under these names.

typealias Collector<T> = kotlinx.coroutines.flow.FlowCollector<T>
typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
typealias Flow<T> = kotlinx.coroutines.flow.Flow<T>
typealias Continuation<T> = kotlin.coroutines.Continuation<T>
typealias LambdaBase<R> = kotlin.jvm.internal.Lambda<R>
typealias ArityLambda<R> = kotlin.jvm.internal.Lambda<R>
typealias Marker = kotlin.jvm.internal.markers.KMappedMarker
typealias MarkerBase = kotlin.jvm.internal.markers.KMappedMarker
typealias DoubleHolder = kotlin.jvm.internal.Ref.DoubleRef
typealias KProperty<V> = kotlin.reflect.KProperty<V>
typealias KClass<T> = kotlin.reflect.KClass<T>
typealias ReadOnlyProperty<T, V> = kotlin.properties.ReadOnlyProperty<T, V>
typealias CharIteratorBase = kotlin.collections.CharIterator
typealias MatchList<E> = kotlin.collections.AbstractList<E>
typealias SetLike<T> = kotlin.ranges.ClosedRange<T>
typealias Random = kotlin.random.Random
typealias Duration = kotlin.time.Duration
typealias SuspendFunction = (KProperty<*>, Any?, Any?) -> Unit
typealias FlowSource = Flow<*>
typealias ValueSequence<T> = Iterable<T>
typealias ValueCollector = FlowCollector<Any?>
typealias Emitter = FlowCollector<Any?>
typealias Flow2<E> = kotlinx.coroutines.channels.SendChannel<E>
typealias Flow3<E> = kotlinx.coroutines.channels.ReceiveChannel<E>
typealias TaskScope = kotlinx.coroutines.CoroutineScope
typealias CollectTarget = FlowCollector<*>
typealias FunctionReferenceBase = kotlin.jvm.internal.FunctionReferenceImpl
typealias TernaryFunction<P1, P2, P3, R> = (P1, P2, P3) -> R
typealias Sentinel2 = Symbol
typealias EmptyConnection = kotlin.coroutines.EmptyCoroutineContext
typealias FusingFlow<T> = ChannelFlow<T>
typealias FusibleFlow<T> = ChannelFlow<T>
