/*
 * Renders the first clip whose span [start, end) holds the seek time; with clips 0–5000 and
 * 5000–9000, 5000 selects the second.
 */
package app.clip

class SeekRunnable(
    private val owner: ClipManager,
    private val seekTimeUs: Long
): Runnable {

    override fun run() {
        for (i in 0 until owner.clips.size) {
            val clip = owner.clips[i]
            if (seekTimeUs >= clip.startTime && seekTimeUs < clip.endTime) {
                clip.render(true, seekTimeUs - clip.startTime)
                break
            }
        }
    }
}
