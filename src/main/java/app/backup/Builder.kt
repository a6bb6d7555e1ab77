package app.backup

interface Builder<R>
