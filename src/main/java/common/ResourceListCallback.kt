/*
 * SplashActivity implements next(); this is a different type from dispatch.ResourceListCallback,
 * which has the same name.
 */
package common

interface ResourceListCallback {
    fun next()
}
