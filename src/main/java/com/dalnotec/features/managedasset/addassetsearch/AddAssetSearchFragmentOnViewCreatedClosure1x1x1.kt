/*
 * Sends each search text, exactly as given, to the captured view model's onSearchAsset.
 */
package com.dalnotec.features.managedasset.addassetsearch

internal class AddAssetSearchFragmentOnViewCreatedClosure1x1x1(
private val viewModel: AddAssetSearchViewModel
) : (String) -> Unit
{

	override fun invoke(text: String)
	{
		viewModel.onSearchAsset(text)
	}
}
