package com.valrera.vocalization

/**
 * Base of the vocalization info dialogs; the same binding-first shape as ViewBindingDialogFragment.
 */
abstract class BaseDialogFragment : ViewBindingDialogFragment()
