/*
 * Folds one context element into a Record. Only UpdatingAction elements change it, through
 * updateWith on the record's context, and the same record is always returned.
 */
package app.backup

object RecordApplier : LambdaBase<Record>(2), Function2<Record, kotlin.coroutines.CoroutineContext.Element, Record> {
  override operator fun invoke(record: Record, action: kotlin.coroutines.CoroutineContext.Element): Record {
    if (action is UpdatingAction) {
      record.applyAction(action, action.updateWith(record.context))
    }
    return record
  }
}
