package com.valrera.petpal.ui_feature.user

import androidx.fragment.app.Fragment

/** Plain base of the user screens' fragments (BindPhoneFragment); it adds nothing to Fragment. */
abstract class BaseFragment : Fragment()
