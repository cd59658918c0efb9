/*
 * Declares one contract, share(), which takes no arguments and returns nothing.
 */
package app.share

interface Shareable {
    fun share()
}
