package R;

/*
 * Stand-in for a library internal (the pre-API-30 WindowInsetsControllerCompat implementation) that
 * com/zalsatro/electronic/billing/activity/AppDetails.kt and activity/additems/EditProducts.kt
 * import as R.v0_2 (library code merged into the app; not served under this name). Their window
 * setup now goes through WindowInsetsControllerCompat; no job runs through it.
 */

public class v0_2 {
}
