package app.post.indicator.marker

/**
 * sign indicator style
 */
interface IndicatorMarker
