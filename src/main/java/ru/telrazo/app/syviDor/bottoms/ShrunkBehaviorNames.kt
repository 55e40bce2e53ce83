package ru.telrazo.app.syviDor.bottoms

import com.google.android.material.bottomsheet.BottomSheetBehavior

// The calendar sheet sets BottomSheetBehavior's draggable flag under its shrunk name: K = isDraggable.
internal var BottomSheetBehavior<*>.K: Boolean
    get() = isDraggable
    set(value) { isDraggable = value }
