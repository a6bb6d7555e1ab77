package app.backup

/** A dispatcher that can also run delays itself (Dispatcher5). */
interface DelaySupport
