package app.backup

object RecordApplier : LambdaBase<Record>(2), Function2<Record, Action, Record> {
  override operator fun invoke(record: Record, action: Action): Record {
    if (action is UpdatingAction) {
      record.applyAction(action, action.updateWith(record.context))
    }
    return record
  }
}
