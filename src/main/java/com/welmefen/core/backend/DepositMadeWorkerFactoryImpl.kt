package com.welmefen.core.backend

import android.content.Context
import androidx.work.WorkerParameters
import unnamed.AppData
import unnamed.CheckDepositMadeUseCase
import unnamed.DepositMadeWorkerDelegate
import unnamed.GetUserUseCase
import unnamed.SubscribeForDepositUseCase

/** Builds the deposit check's worker with the graph's use cases. */
class DepositMadeWorkerFactoryImpl(
    private val appData: AppData,
    private val checkDepositMadeUseCase: CheckDepositMadeUseCase,
    private val subscribeForDepositUseCase: SubscribeForDepositUseCase,
    private val getUserUseCase: GetUserUseCase,
) : DepositMadeWorker.WorkerFactory {
    /** The generated graph's form (AppComponent): the inputs come from [delegate]'s providers. */
    constructor(delegate: DepositMadeWorkerDelegate) : this(
        delegate.appData.get(), delegate.depositSource.get(), delegate.depositNotifier.get(), delegate.userReload.get(),
    )

    override fun create(context: Context, params: WorkerParameters): DepositMadeWorker =
        DepositMadeWorker(context, params, appData, checkDepositMadeUseCase, subscribeForDepositUseCase, getUserUseCase)
}
