package app.post.indicator

/**
 * style
 */
interface StyleMarker
