/*
 * Subclasses supply a view model whose navigation actions are passed to the navigation controller,
 * observed only while the fragment's view exists.
 */
package water.eject.speaker.cleaner.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController

abstract class BaseFragment : Fragment() {

    internal abstract val viewModel: BaseViewModel

    /**
     * Subclasses that override this must call super, or navigation actions are never observed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.navigationAction.asLiveData().observe(viewLifecycleOwner) {
            findNavController().navigate(it)
        }
    }
}
