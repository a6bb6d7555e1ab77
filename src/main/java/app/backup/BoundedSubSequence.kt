package app.backup

public class BoundedSubSequence(private val length: Int, private val text: CharSequence, private val consumer: Mapper<CharSequence, Any?>): LambdaBase<Any?>(1), Mapper<Int, Any?> {
    public override operator fun invoke(i: Int): Any? {
        val end: Int = length + i
        // Clamp to the text length, also when length + i overflowed
        val safeEnd: Int = if (end in 0..text.length) end else text.length
        return consumer.invoke(text.subSequence(i, safeEnd))
    }
}
