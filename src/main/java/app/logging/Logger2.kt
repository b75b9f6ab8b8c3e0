package app.logging

// The engine's debug log, as the Create screens name it.
typealias Logger2 = app.util.Logger
