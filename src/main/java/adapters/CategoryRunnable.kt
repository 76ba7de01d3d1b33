package adapters

/** The POS product-list loader (HomeFragmentRunnable; kind 3 loads the chosen category) under the name DialogClickListener uses. */
typealias CategoryRunnable = app.cart.HomeFragmentRunnable
