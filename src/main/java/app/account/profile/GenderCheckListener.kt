/*
 * Turns a radio check into a gender save, sending 1 for the male button and 2 for the female one;
 * any other checked id is ignored.
 */
package app.account.profile

import android.widget.RadioGroup

class GenderCheckListener(val fragment: AccountFragment) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(
        group: RadioGroup,
        checkedId: Int
    ) {
        when (checkedId) {
            R.id.rb_gender_male -> {
                fragment.viewModel.modifyGender(1)
            }
            R.id.rb_gender_female -> {
                fragment.viewModel.modifyGender(2)
            }
        }
    }
}
