/*
 * Defines the inverted page curl transition with id 1. Its only step of its own is installing an
 * InvertedPageCurlTransDrawer as drawer.
 */
package app.transition

import app.drawers.InvertedPageCurlTransDrawer

/**
 * Transition of Inverted Page Curl
 *
 */
class InvertedPageCurlTransition : Transition(InvertedPageCurlTransition::class.java.simpleName, id = 1) {

    override fun createDrawer() {
        drawer = InvertedPageCurlTransDrawer()
    }



}
