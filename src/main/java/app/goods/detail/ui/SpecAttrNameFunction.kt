/*
 * Maps an attribute to its name; confirmSelection uses it to comma-join the chosen names.
 */
package app.goods.detail.ui

import com.cymerio.howugo.ui.goods.model.SpecAttrModel

object SpecAttrNameFunction : (SpecAttrModel) -> String {
    override fun invoke(model: SpecAttrModel): String {
        return model.name
    }
}
