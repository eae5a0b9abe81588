/*
 * Exposes nullable string keys for the previous and next page.
 */
package pag.ext.click

public interface PagingKeys {
    public val prevKey: String?
    public val nextKey: String?
}
