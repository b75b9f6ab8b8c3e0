package app.dialogs

/**
 * Told when the template's texts were confirmed.
 */
interface MakeReadyCallback {
    fun onMakeReady()
}
