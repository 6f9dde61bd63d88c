/*
 * Fragment base that reports its simple class name to the hosting activity on each resume, but
 * only when that host is the package's FragmentActivity.
 */
package ch.melvelia.uinavigation.fragment;

import androidx.fragment.app.Fragment;

import ch.melvelia.uinavigation.FragmentActivity;

public class ReportingFragment extends Fragment {

    public FragmentActivity getFragmentActivity() {
        return (getActivity() instanceof FragmentActivity) ? (FragmentActivity) getActivity() : null;
    }

    public String getFragmentName() {
        return getClass().getSimpleName();
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity fragmentActivity = getFragmentActivity();
        // A null result here means no host or a host of another type, so the report is skipped.
        if (fragmentActivity != null) {
            fragmentActivity.reportOnResume(getFragmentName());
        }
    }
}
