package app.backup

interface Mapper<P1, out R> : Builder<R> {

  fun invoke(input: P1): R
}
