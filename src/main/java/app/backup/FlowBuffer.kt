package app.backup

public fun FusibleFlow.buffer(context: Connection = EmptyConnection, capacity: Int = -3, mode: Mode = Mode.DEFAULT): Flow = fuse(context, capacity, mode)
