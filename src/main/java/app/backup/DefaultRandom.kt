package app.backup

/** The platform's default generator, which DelegatingRandom hands every call to. */
fun kotlin.random.Random.Default.defaultRandom(): kotlin.random.Random = this
