package app.clip

/**
 * How frames are produced: the engine renders a frame every 1000 / frameRate ms.
 */
class OutputConfig(val frameRate: Int = 25)
