package app.backup

public interface Response2 {
    public fun size(): Long

    public fun shift(l: Long): Response2
}
