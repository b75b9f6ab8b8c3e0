package app.create.callback

import app.util.Logger

// Logs an export step.
fun debug(tag: String, message: String) {
    Logger.log(tag, message)
}
