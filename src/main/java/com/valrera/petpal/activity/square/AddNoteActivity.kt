package com.valrera.petpal.activity.square

import com.valrera.petpal.activity.toPreviewImageActivity
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.domain.oss.OssViewModel
import com.valrera.petpal.core.domain.square.net.AddNoteNetViewModel
import com.valrera.petpal.core.entity.map.toAddNoteUIEntity
import com.valrera.petpal.core.entity.network.NetState
import com.valrera.petpal.core.entity.pet.BreedType
import com.valrera.petpal.core.entity.pet.PetBreedUiEntity
import com.valrera.petpal.core.entity.pet.RequestPetBreedNetEntity
import com.valrera.petpal.core.entity.sdk.gaode.AddressPoiUiEntity
import com.valrera.petpal.core.entity.square.AddNotePhotoUIEntity
import com.valrera.petpal.core.entity.square.RequestAddNoteNetEntity
import com.valrera.petpal.core.entity.square.RequestAddNotePhotoNetEntity
import com.valrera.petpal.core.entity.square.RequestAdoptInfoNetEntity
import com.valrera.petpal.core.entity.square.RequestEditAddNoteNetEntity
import com.valrera.petpal.core.entity.square.RequestGivePetInfoNetEntity
import com.valrera.petpal.core.entity.square.RequestPositionNetEntity
import com.valrera.petpal.os.fast.ImageFastFunc
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.ui_feature.edit_pet.BreedListViewFragment
import com.valrera.petpal.ui_feature.edit_pet.BreedListViewUiViewModel
import com.valrera.petpal.ui_feature.edit_pet.PetBreedFragment
import com.valrera.petpal.ui_feature.edit_pet.PetBreedUIViewModel
import com.valrera.petpal.ui_feature.square.VisibleToFragment
import com.valrera.petpal.ui_feature.square.add.AddNoteFragment
import com.valrera.petpal.ui_feature.square.add.AddNoteUIViewModel
import com.valrera.petpal.ui_feature.square.address_search.AddressSearchFragment
import com.valrera.petpal.ui_feature.square.address_search.AddressSearchUiViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.ExitConfirmDialog
import unnamed.SaveDraftDialog

/**
 * 发布图文笔记页面（AddNoteVideoActivity 的图片版）
 *
 * 支持送养（givePet）、求领养（adopt）、日常（daily）三种笔记：文字、最多 9 张图片、品种、地址、
 * 可见范围，发布与保存草稿；带 NOTE_ID 打开时回显已有笔记，带 IMAGE_PATHS 打开时预填图片。
 * 页面本体是 [AddNoteFragment]，它与本页共用 [AddNoteUIViewModel]，点击经由其监听器回到这里。
 */
@AndroidEntryPoint
class AddNoteActivity : Hilt_AddNoteActivity() {

    val addNoteViewModel: AddNoteNetViewModel by viewModels()
    val breedListViewUiViewModel: BreedListViewUiViewModel by viewModels()
    val addNoteUIViewModel: AddNoteUIViewModel by viewModels()
    val addressSearchUiViewModel: AddressSearchUiViewModel by viewModels()
    private val imageViewModel: OssViewModel by viewModels()
    private val petBreedUIViewModel: PetBreedUIViewModel by viewModels()

    /**
     * Sent as the breed request typeId, "1" for cats and "2" for dogs (as in AddNoteVideoActivity).
     */
    val catBreedType = BreedType.CAT(1L)
    val dogBreedType = BreedType.DOG(2L)

    private var TAG = "AddNoteActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getIntentData()

        // The root fragment is on the back stack, so one entry means only the note page is left.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (supportFragmentManager.backStackEntryCount > 1) {
                    supportFragmentManager.popBackStack()
                } else {
                    lifecycleScope.launch {
                        handleBackPressedFinish { showExitConfirmDialog() }
                    }
                }
            }
        })

        setupDefaultLoading(binding.progressIndicator)
        registerNetViewModels(addNoteViewModel, petViewModel)

        setupAddNoteFragmentListeners()
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(com.valrera.petpal.R.id.fragment_container, AddNoteFragment(), null)
                addToBackStack(null)
            }
        }

        lifecycleScope.launch { mapAction.location.collect(AddNoteCityCollector(this@AddNoteActivity)) }
        lifecycleScope.launch { mapAction.poiChangeState.collect(AddNoteLocationPoiCollector(this@AddNoteActivity)) }
        lifecycleScope.launch { addressSearchUiViewModel.searchedCity.collect(AddNoteSearchAddressCollector(this@AddNoteActivity)) }
    }

    private fun getIntentData() {
        addNoteUIViewModel.setNoteId(intent.getStringExtra("NOTE_ID"))
        // Photos picked before this page opened (e.g. from the square's publish entry).
        val imagePaths = intent.getStringArrayListExtra("IMAGE_PATHS")
        if (!imagePaths.isNullOrEmpty()) {
            addNoteUIViewModel.addPhotoList(imagePaths.map { AddNotePhotoUIEntity(localPath = it) })
        }
    }

    private fun setupAddNoteFragmentListeners() {
        addNoteUIViewModel.apply {
            setOnBackListener {
                showExitConfirmDialog()
            }
            setOnLoadDataListener {
                loadFromNetwork()
            }
            setOnOpenImagePickerListener { _: Any? ->
                lifecycleScope.launch { onAddPhotoRequested() }
                Unit
            }
            setOnBigImageListener { photo: Any? ->
                (photo as AddNotePhotoUIEntity).let { toPreviewImageActivity(it.localPath.ifBlank { it.imageUrl }) }
            }
            setOnDeletePhotoListener { photo: Any? ->
                deletePhotoToList((photo as AddNotePhotoUIEntity).id)
                updatePhotoListWithAddButton()
            }
            setOnBtnAddNoteListener { view: Any? ->
                lifecycleScope.launch { submitAddNote(view as View) }
                Unit
            }
            setOnSaveDraftToNetListener {
                // saveDraftToNet runs only after the dialog is confirmed.
                toShow(SaveDraftDialog(this@AddNoteActivity) { saveDraftToNet() })
            }
            setOnShareLocationListener {
                lifecycleScope.launch { CheckLocationPermissionAt13() }
            }
            setOnSellLocationListener {
                lifecycleScope.launch { CheckLocationPermissionAt14() }
            }
            setOnBuyLocationListener {
                lifecycleScope.launch { CheckLocationPermissionAt15() }
            }
            setOnSellBreedListener {
                // The sell picker offers cats and dogs (picker type 0).
                petBreedUIViewModel.setPetBreedType(0)
                lifecycleScope.launch { loadBreedSearchData() }
                getPetBreedFragment().show(supportFragmentManager, "PetBreedFragment")
            }
            setOnBuyBreedListener {
                val petType = buyPetType.value.second as Int
                petBreedUIViewModel.setPetBreedType(petType)
                lifecycleScope.launch {
                    when (petType) {
                        1 -> applyCatBreedSearchData()
                        2 -> applyDogBreedSearchData()
                        else -> reloadBreedSearchData()
                    }
                }
                getPetBreedFragment().show(supportFragmentManager, "PetBreedFragment")
            }
            setOnVisibleToListener { tag: Any? ->
                showVisibleToFragment(tag as String)
            }
            setOnNoteTypeClickTrackListener { type: Any?, viewId: Any? ->
                val trackView = View(this@AddNoteActivity)
                trackView.id = viewId as Int
                trackView.setTag(viewId, mutableMapOf("type" to type as String))
                clickTrackerViewModel.trackClickByView(trackView)
            }
        }
    }

    /**
     * 从相册补选图片，最多凑满 9 张
     */
    private suspend fun onAddPhotoRequested() {
        val count = addNoteUIViewModel.photoList.count { !it.isAddPhoto }
        val result = pickImagesFromAlbum(maxSelectCount = 9 - count)
        if (!result.isSuccess || result.paths.isEmpty()) return
        addNoteUIViewModel.addPhotoList(result.paths.map { AddNotePhotoUIEntity(localPath = it) })
        addNoteUIViewModel.updatePhotoListWithAddButton()
    }

    private fun getPetBreedFragment(): PetBreedFragment {
        petBreedUIViewModel.setOnCreateCatBreedFragmentListener { getChildBreedPageFragment(catBreedType) }
        petBreedUIViewModel.setOnCreateDogBreedFragmentListener { getChildBreedPageFragment(dogBreedType) }
        return PetBreedFragment()
    }

    private fun getChildBreedPageFragment(breedType: BreedType): BreedListViewFragment {
        breedListViewUiViewModel.setBreedType(breedType)
        breedListViewUiViewModel.setOnBreedClickListener { breed ->
            breedListViewUiViewModel.requestDismiss()
            addNoteUIViewModel.resetSubPageFlag()
            when (addNoteUIViewModel.noteType.value) {
                "givePet" -> addNoteUIViewModel.setSellBreed(breed.name, breed.id)
                "adopt" -> {
                    addNoteUIViewModel.setBuyBreed(breed.name, breed.id)
                    addNoteUIViewModel.setBuyBreedType(breed.parentId.toInt())
                }
            }
        }
        return BreedListViewFragment()
    }

    private fun showVisibleToFragment(tag: String) {
        visibleToUIViewModel.setOnOpenListener { _: Any? ->
            when (tag) {
                "daily" -> addNoteUIViewModel.setShareVisibleTo("open")
                "adopt" -> addNoteUIViewModel.setBuyVisibleTo("open")
                "givePet" -> addNoteUIViewModel.setSellVisibleTo("open")
            }
        }
        visibleToUIViewModel.setOnCloseListener { _: Any? ->
            when (tag) {
                "daily" -> addNoteUIViewModel.setShareVisibleTo("close")
                "adopt" -> addNoteUIViewModel.setBuyVisibleTo("close")
                "givePet" -> addNoteUIViewModel.setSellVisibleTo("close")
            }
        }
        VisibleToFragment().show(supportFragmentManager, "VisibleToFragment")
    }

    private fun showExitConfirmDialog() {
        // The first action saves a draft; the second closes without saving.
        toShow(ExitConfirmDialog(this, { saveDraftToNet() }, { finish() }))
    }

    /**
     * 检查定位权限，授权后打开地址搜索并初始化定位
     */
    suspend fun checkLocationPermission() {
        val result = requestPermission4Location()
        if (result == "全部授权" || result == "") {
            showAddressSearchFragment()
            lifecycleScope.launch {
                try {
                    mapAction.init()
                    mapAction.requestLocation()
                } catch (e: Exception) {
                    AppLogger.error(TAG, "初始化或定位失败：${e.message}")
                }
            }
        }
    }

    private fun showAddressSearchFragment() {
        val type = addNoteUIViewModel.noteType.value
        addressSearchUiViewModel.setOnAddressSelectedListener { address: Any?, view: Any? ->
            handleAddressSelected(type, address as AddressPoiUiEntity, view as View)
        }
        addressSearchUiViewModel.setOnRefreshListener {
            mapAction.resetPoiCacheData()
            lifecycleScope.launch { searchAddressByNet() }
        }
        addressSearchUiViewModel.setOnLoadMoreListener {
            lifecycleScope.launch { searchAddressByNet() }
        }
        val currentFragment = supportFragmentManager.findFragmentById(com.valrera.petpal.R.id.fragment_container)
        supportFragmentManager.commit {
            if (currentFragment != null) {
                hide(currentFragment)
            }
            add(com.valrera.petpal.R.id.fragment_container, AddressSearchFragment())
            addToBackStack(null)
        }
    }

    private fun handleAddressSelected(type: String, address: AddressPoiUiEntity, view: View) {
        view.setTag(com.valrera.petpal.ui_feature.square.R.id.root33_track50, mutableMapOf("place" to address.title))
        clickTrackerViewModel.trackClickByView(view)
        supportFragmentManager.popBackStack()
        addNoteUIViewModel.resetSubPageFlag()
        when (type) {
            "daily" -> {
                addNoteUIViewModel.setEditShareAddress(address.title)
                addNoteUIViewModel.setEditShareCityName(address.cityName)
                addNoteUIViewModel.setEditShareAdName(address.adName)
                mapAction.getAdCodeByLocation(address.latitude, address.longitude) { adCode ->
                    addNoteUIViewModel.setEditShareAdCode(adCode)
                }
            }

            "adopt" -> {
                addNoteUIViewModel.setEditBuyAddress(address.title)
                addNoteUIViewModel.setEditBuyCityName(address.cityName)
                addNoteUIViewModel.setEditBuyAdName(address.adName)
                mapAction.getAdCodeByLocation(address.latitude, address.longitude) { adCode ->
                    addNoteUIViewModel.setEditBuyAdCode(adCode)
                }
            }

            "givePet" -> {
                addNoteUIViewModel.setEditSellAddress(address.title)
                addNoteUIViewModel.setEditSellCityName(address.cityName)
                addNoteUIViewModel.setEditSellAdName(address.adName)
                mapAction.getAdCodeByLocation(address.latitude, address.longitude) { adCode ->
                    addNoteUIViewModel.setEditSellAdCode(adCode)
                }
            }
        }
    }

    /**
     * 网络请求地址列表
     */
    suspend fun searchAddressByNet() {
        val keyword = addressSearchUiViewModel.searchKeyword.value
        val city = addressSearchUiViewModel.searchedCity.value.second as String?
        mapAction.searchByPoi(keyword, city)
    }

    /**
     * 加载宠物品种数据（热门品种与全部品种），并同步到品种列表 ViewModel
     */
    suspend fun loadPetBreedData(breedType: BreedType): List<PetBreedUiEntity> {
        try {
            val typeId = when (breedType) {
                is BreedType.CAT -> breedType.value
                is BreedType.DOG -> breedType.value
            }.toString()
            val typeName = when (breedType) {
                is BreedType.CAT -> "猫"
                is BreedType.DOG -> "狗"
            }
            val result = petViewModel.obtainPetBreedsFromNet(RequestPetBreedNetEntity(typeId))
                ?: return emptyList()
            val popularBreeds = (result.topCategoryList ?: emptyList()).map { topCategory ->
                PetBreedUiEntity(
                    typeId,
                    typeName,
                    topCategory.id ?: "",
                    topCategory.name ?: "",
                    topCategory.pic ?: "",
                    topCategory.initials ?: "",
                )
            }
            if (breedType is BreedType.CAT) {
                breedListViewUiViewModel.setCatPopularBreeds(popularBreeds)
            } else {
                breedListViewUiViewModel.setDogPopularBreeds(popularBreeds)
            }
            val breeds = mutableListOf<PetBreedUiEntity>()
            (result.secondCategoryList ?: emptyList()).forEach { section ->
                (section.categoryList ?: emptyList()).forEach { item ->
                    breeds.add(
                        PetBreedUiEntity(
                            typeId,
                            typeName,
                            item.id ?: "",
                            item.name ?: "",
                            item.pic ?: "",
                            section.initials ?: "",
                            item.keyword ?: "",
                        )
                    )
                }
            }
            if (breedType is BreedType.CAT) {
                breedListViewUiViewModel.setCatBreeds(breeds)
            } else {
                breedListViewUiViewModel.setDogBreeds(breeds)
            }
            return breeds
        } catch (e: Exception) {
            AppLogger.error(TAG, "loadPetBreedData error: $e", e)
            return emptyList()
        }
    }

    /**
     * 上传未上传的图片（content Uri 或本地路径）并拼装发布请求；任何一张失败都提示并返回 null
     */
    suspend fun prepareRequestWithImages(): RequestAddNoteNetEntity? {
        val images = mutableListOf<RequestAddNotePhotoNetEntity>()
        binding.progressIndicator.visibility = View.VISIBLE
        try {
            for (photo in addNoteUIViewModel.photoList.filter { !it.isAddPhoto }) {
                if (photo.imageUrl.isNotBlank()) {
                    images.add(RequestAddNotePhotoNetEntity(photo.imageUrl, photo.height, photo.width))
                    continue
                }
                val source = photo.localUri.ifBlank { photo.localPath }
                val imageUrl = imageViewModel.createUrlByOss4Image4feedImage(source, "")
                if (imageUrl == null) {
                    toast("上传图片失败，请重试", this)
                    return null
                }
                val uri = if (photo.localUri.isNotBlank()) Uri.parse(photo.localUri) else Uri.fromFile(java.io.File(photo.localPath))
                val imageInfo = ImageFastFunc.obtainImageInfoFromUri(this, uri)
                if (imageInfo == null) {
                    toast("图片信息获取失败", this)
                    return null
                }
                images.add(RequestAddNotePhotoNetEntity(imageUrl, imageInfo.height, imageInfo.width))
            }
        } catch (e: Exception) {
            AppLogger.error(TAG, "prepareRequestWithImages error: $e", e)
            toast("上传图片出现异常", this)
            return null
        } finally {
            binding.progressIndicator.visibility = View.GONE
        }
        return prepareRequest(images)
    }

    private fun prepareRequest(images: List<RequestAddNotePhotoNetEntity>): RequestAddNoteNetEntity? {
        val vm = addNoteUIViewModel
        val noteType = vm.noteType.value
        val (content, visibleTo, address) = when (noteType) {
            "givePet" -> Triple(vm.editSell.value, vm.sellVisibleTo.value, vm.editSellAddress.value)
            "adopt" -> Triple(vm.editBuy.value, vm.buyVisibleTo.value, vm.editBuyAddress.value)
            "daily" -> Triple(vm.editShare.value, vm.shareVisibleTo.value, vm.editShareAddress.value)
            else -> return null
        }
        // Every note type needs text and at least one photo.
        if (content.isBlank() || images.isEmpty()) {
            toast("请输入正文并添加图片", this)
            return null
        }
        val place = if (address == "请选择" || address.isNullOrBlank()) null else when (noteType) {
            "givePet" -> RequestPositionNetEntity(address, vm.editSellCityName.value, vm.editSellAdName.value, vm.editSellAdCode.value)
            "adopt" -> RequestPositionNetEntity(address, vm.editBuyCityName.value, vm.editBuyAdName.value, vm.editBuyAdCode.value)
            else -> RequestPositionNetEntity(address, vm.editShareCityName.value, vm.editShareAdName.value, vm.editShareAdCode.value)
        }
        val sellBreed = vm.sellBreed.value
        val buyBreed = vm.buyBreed.value
        val buyPetType = vm.buyPetType.value
        return RequestAddNoteNetEntity(
            id = vm.noteId.value,
            content = content,
            imageList = images,
            bizType = noteType,
            publicStatus = visibleTo.second as String?,
            place = place,
            givePetInfo = if (noteType == "givePet") RequestGivePetInfoNetEntity(
                categoryId = sellBreed.second as String?,
                categoryName = sellBreed.first as String?,
                sex = vm.sellPetSex.value,
                source = vm.sellSource.value,
                healthInfos = vm.sellHealthInfoForOutside,
            ) else null,
            adoptInfo = if (noteType == "adopt") RequestAdoptInfoNetEntity(
                type = buyPetType.first as String?,
                typeId = buyPetType.second as Int,
                categoryId = buyBreed.second as String?,
                categoryName = if (buyBreed.first == "请选择") "" else buyBreed.first as String?,
                experience = vm.buyPersonalInfo.value,
                lifeStyle = vm.buyLife.value,
            ) else null,
        )
    }

    /**
     * 保存草稿：先上传图片，成功后提交草稿并关闭页面
     */
    private fun saveDraftToNet() {
        lifecycleScope.launch {
            val request = prepareRequestWithImages() ?: return@launch
            try {
                addNoteViewModel.obtainSaveOrUpdateDraftFromNet(request)
                toast("草稿已保存", this@AddNoteActivity)
                finish()
            } catch (e: Exception) {
                toast(e.message ?: "草稿保存失败", this@AddNoteActivity)
            }
        }
    }

    /**
     * 带 noteId 时加载已有笔记回显；否则用当前定位预填送养与求领养地址
     */
    private fun loadFromNetwork() {
        lifecycleScope.launch {
            val noteId = addNoteUIViewModel.noteId.value
            if (noteId == null) {
                val location = mapAction.location.value
                addNoteUIViewModel.setEditSellAddress(location.address)
                addNoteUIViewModel.setEditSellCityName(location.city)
                addNoteUIViewModel.setEditSellAdName(location.district)
                addNoteUIViewModel.setEditSellAdCode(location.adCode)
                addNoteUIViewModel.setEditBuyAddress(location.address)
                addNoteUIViewModel.setEditBuyCityName(location.city)
                addNoteUIViewModel.setEditBuyAdName(location.district)
                addNoteUIViewModel.setEditBuyAdCode(location.adCode)
                return@launch
            }
            val detail = addNoteViewModel.requestEditAddNoteDetailFromNet(RequestEditAddNoteNetEntity(noteId)) ?: return@launch
            val fromNet = detail.toAddNoteUIEntity()
            addNoteUIViewModel.setNoteId(fromNet.id)
            addNoteUIViewModel.setNoteType(fromNet.bizType)
            addNoteUIViewModel.setPhotoList(fromNet.imageList)
            addNoteUIViewModel.updatePhotoListWithAddButton()
            when (fromNet.bizType) {
                "daily" -> {
                    addNoteUIViewModel.setEditShareText(fromNet.content)
                    addNoteUIViewModel.setShareVisibleTo(fromNet.publicStatus)
                    fromNet.place?.let {
                        addNoteUIViewModel.setEditShareAddress(it.name)
                        addNoteUIViewModel.setEditShareCityName(it.cityName)
                        addNoteUIViewModel.setEditShareAdName(it.districtName)
                        addNoteUIViewModel.setEditShareAdCode(it.cityCode)
                    }
                }

                "adopt" -> {
                    fromNet.adoptInfo?.let {
                        addNoteUIViewModel.setBuyPetType(it.type, it.typeId)
                        addNoteUIViewModel.setBuyBreed(it.categoryName, it.categoryId)
                        addNoteUIViewModel.setBuyPersonalInfo(it.experience)
                        addNoteUIViewModel.setBuyLife(it.lifeStyle)
                    }
                    addNoteUIViewModel.setEditBuyText(fromNet.content)
                    addNoteUIViewModel.setBuyVisibleTo(fromNet.publicStatus)
                    fromNet.place?.let {
                        addNoteUIViewModel.setEditBuyAddress(it.name)
                        addNoteUIViewModel.setEditBuyCityName(it.cityName)
                        addNoteUIViewModel.setEditBuyAdName(it.districtName)
                        addNoteUIViewModel.setEditBuyAdCode(it.cityCode)
                    }
                }

                "givePet" -> {
                    fromNet.givePetInfo?.let {
                        addNoteUIViewModel.setSellBreed(it.categoryName, it.categoryId)
                        addNoteUIViewModel.setSellPetSex(it.sex)
                        addNoteUIViewModel.setSellSource(it.source)
                        addNoteUIViewModel.setSellHealthInfoListFromOutside(it.healthInfos)
                    }
                    addNoteUIViewModel.setEditSellText(fromNet.content)
                    addNoteUIViewModel.setSellVisibleTo(fromNet.publicStatus)
                    fromNet.place?.let {
                        addNoteUIViewModel.setEditSellAddress(it.name)
                        addNoteUIViewModel.setEditSellCityName(it.cityName)
                        addNoteUIViewModel.setEditSellAdName(it.districtName)
                        addNoteUIViewModel.setEditSellAdCode(it.cityCode)
                    }
                }
            }
        }
    }
}
