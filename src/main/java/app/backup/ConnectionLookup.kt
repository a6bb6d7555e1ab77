/*
 * Maps a chain to an Exchange on its call's active connection, or to null when chainRule applies
 * or no connection is active.
 */
package app.backup

internal class ConnectionLookup : LambdaBase(1), Mapper<Chain, Exchange?> {
  override fun invoke(input: Chain) = if (chainRule.appliesTo(input)) null else input.call.activeConnection()?.let { connection ->
    Exchange(input.call, connection)
  }
}
