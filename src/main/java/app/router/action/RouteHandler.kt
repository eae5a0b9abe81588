/*
 * Suspending contract for handling a route against a FragmentActivity.
 */
package app.router.action

import androidx.fragment.app.FragmentActivity

interface RouteHandler {
  suspend fun handleRoute(activity: FragmentActivity, routeTable: String, path: String?, args: String?, requestCode: String?)
}
