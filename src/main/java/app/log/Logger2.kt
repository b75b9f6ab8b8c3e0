package app.log

// The engine's debug log, as the clip classes name it.
typealias Logger2 = app.util.Logger
