package app.backup

/** The policy a call runs under (CallConfig.policy). */
class CallPolicy
