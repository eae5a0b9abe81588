/*
 * Offers token and login checks plus suspending token fetch and session clearing.
 */
package app.campus.web

/**
 * Token 提供者接口
 */
interface TokenProvider {
    fun getToken(): String?
    fun isLoggedIn(): Boolean
    suspend fun fetchToken(): String?
    suspend fun clearSession()
}
