package app.backup

/** An operation that an Entity (an operation descriptor) takes part in. */
abstract class Operation<in T> : Entity()
