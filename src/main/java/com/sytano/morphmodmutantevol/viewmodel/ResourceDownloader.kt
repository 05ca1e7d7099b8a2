package com.sytano.morphmodmutantevol.viewmodel

import com.sytano.morphmodmutantevol.model.Resource
import com.sytano.morphmodmutantevol.util.archiveExtensions
import com.sytano.morphmodmutantevol.util.getFileExtension
import com.sytano.morphmodmutantevol.util.packageExtensions

/** Класс для скачивания ресурсов */
class ResourceDownloader(
    private val viewModel: ResourceViewModel,
    private val resource: Resource
) {

    /** Запуск загрузки ресурса */
    fun download() {
        // --- Перебираем список файлов ресурса ---
        for (file in resource.files) {
            // --- Проверка расширения ресурса по спискам расширений ---
            val isModOrPack: Boolean = resource.getFileExtension() !in packageExtensions &&
                                       resource.getFileExtension() !in archiveExtensions

            // --- Ссылка на скачивание файла ---
            val url: String = viewModel.baseUrlWrapper.baseUrl + "storage/upload/files/" + file

            // --- Запуск скачивания файла и получение ID загрузки ---
            val downloadId: Long? = viewModel.downloader.downloadFile(
                url, file, resource.name, isModOrPack
            )

            // --- Изменение состояния в зависимости от статуса скачивания ---
            ResourceViewModel.emitState(viewModel, ResourceViewModel.ResourceState.DownloadState(downloadId))
        }
    }
}
