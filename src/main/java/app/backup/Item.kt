package app.backup

/** An element of an [ItemList] (and of [UnlimitedBuffer]). */
interface Item
