package app.product.category

import androidx.fragment.app.Fragment

/**
 * The page CategoryProductsFragment's action text puts in place of the screen. No form fragment
 * stands in the tree under any name, and that caller's requireParentFragment() chain fails in the
 * page's only host (ProductSequenceList holds it directly), so the page stays empty.
 */
class ProductFormFragment : Fragment()
