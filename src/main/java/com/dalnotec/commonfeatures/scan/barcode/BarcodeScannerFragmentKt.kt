/*
 * Declares file-private image resolution constants of 1280 by 720.
 */
package com.dalnotec.commonfeatures.scan.barcode

private const val IMAGE_RESOLUTION_WIDTH = 1280

private const val IMAGE_RESOLUTION_HEIGHT = 720
