package com.lanlato.phonecallerid.fragment.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.lanlato.phonecallerid.composeviews.LookUpView
import com.lanlato.phonecallerid.databinding.FragmentLookupBinding
import com.lanlato.phonecallerid.ui.theme.PhoneCallerIDTheme

/**
 * The id_lookup tab of the home screen: fragment_lookup's Compose view showing LookUpView.
 */
class LookUpFragment : Fragment() {
    private lateinit var binding: FragmentLookupBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLookupBinding.inflate(inflater, container, false)
        (binding.root as ComposeView).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                PhoneCallerIDTheme {
                    LookUpView()
                }
            }
        }
        return binding.root
    }
}
