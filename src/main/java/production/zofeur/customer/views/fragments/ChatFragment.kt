/*
 * Shows one chat conversation on a shared Twilio chat channel, either a support chat or a
 * customer-to-driver chat, and lets the user send messages to it. init reads the arguments, and
 * setTitle turns them into mSource, which then picks the channel, the send target, the row layout
 * and the back navigation. observe waits for the activity-scoped view model to publish a
 * ChatClient, asks it to create the matching channel, then loads the last messages and registers
 * this fragment as the channel's listener. Live messages arrive through onMessageAdded and are
 * appended to mChatList. mViewModel and mBinding must be set before init runs, since init and
 * setTitle use both.
 */
package production.zofeur.customer.views.fragments

import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.payfort.fort.android.sdk.base.FortSdk
import com.twilio.chat.CallbackListener
import com.twilio.chat.Channel
import com.twilio.chat.ChannelListener
import com.twilio.chat.ChatClient
import com.twilio.chat.ErrorInfo
import com.twilio.chat.Member
import com.twilio.chat.Message
import com.selrerix.network_module.models.request.RequestGetTwilioToken

import kotlinx.coroutines.launch

import production.zofeur.customer.R
import production.zofeur.customer.databinding.FragmentChatBinding
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.adapters.ChatItemClickListener
import production.zofeur.customer.views.adapters.DataItemChatListing
import production.zofeur.customer.views.adapters.ListAdapterChat
import production.zofeur.customer.views.models.data.MessageListViewItem
import production.zofeur.customer.views.models.data.TwilioModel
import production.zofeur.customer.views.models.helper.NavigationModel
import production.zofeur.customer.views.utils.Enums
import production.zofeur.customer.views.utils.Enums.ChatDataSource
import production.zofeur.customer.views.utils.T
import production.zofeur.customer.views.utils.closeKeypad
import production.zofeur.customer.views.utils.getMessageDateTime
import production.zofeur.customer.views.utils.isInternetAvailable
import production.zofeur.customer.views.utils.show
import production.zofeur.customer.views.viewmodels.MainActivityViewModel

/**
 * Acts as the ChannelListener for whichever channel is active; onMessageAdded is the only callback
 * with a body.
 */
class ChatFragment : BaseFragment(), ChannelListener {
    private lateinit var mBinding: FragmentChatBinding;
    lateinit var mViewModel: MainActivityViewModel
    private lateinit var mChatListAdapter: ListAdapterChat;
    /**
     * Backing list for the adapter; the same ArrayList is handed to submitList every time, and
     * each resubmission is followed by notifyDataSetChanged.
     */
    private var mChatList: ArrayList<DataItemChatListing> = arrayListOf()
    /**
     * Filled from the "twilioFCM" argument; its channel is used when mSource matches neither
     * support key nor CUSTOMER_DRIVER_CHAT.
     */
    var args: TwilioModel? = null;
    /**
     * Intermediate list rebuilt by setChatData on every fetch before the rows are built from it.
     */
    val messageItemList : ArrayList<MessageListViewItem> = arrayListOf();
    /**
     * Lazy because requireContext throws before the fragment is attached; it is read only when a
     * token request is made.
     */
    private val DEVICE_IDENTIFIER: String by lazy {
        FortSdk.getDeviceId(
            requireContext()
        )
    }
    /**
     * Stays empty until setTitle runs; an empty value matches no key, so every when on it takes
     * its else branch.
     */
    var mSource: String = "";

    override fun getFragmentLayout(): Int = R.layout.fragment_chat

    override fun init() {
        // Resizes the window for the keyboard so the input and the end of the list stay visible
        // while typing.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // The loader stays on until getMessages gets its first result.
        showAndHideLoader(true)
        // check if arguments are not null and get data from args
        arguments?.getParcelable<TwilioModel>("twilioFCM")?.apply{
            // setTitle also sets mSource, so the title carried by the notification decides the
            // chat source.
            this@ChatFragment.args = this
            this.title?.let { this@ChatFragment.setTitle(title = it) }
        }

        // Calling API of twilio token if token value is null
        if (mViewModel.twilioToken.value == null) {
            // The view model is activity-scoped, so a token fetched on an earlier visit is reused
            // and not requested again.
            mViewModel.callTwilioToken(RequestGetTwilioToken(DEVICE_IDENTIFIER))
        }
        // check if arguments is null or not and get value from source arguments and set it
        arguments?.getString(ChatDataSource.ORIGIN_SOURCE.key)?.apply {
            // Runs after the args title, so when both are present the origin source overrides
            // mSource and the toolbar text.
            setTitle(this)
        }
        // setting of recyclerview adapter and its layout manager
        setupRecyclerView()
        // setting custom on backpressed call back
        handleBackButton()
    }

    /**
     * Both views route to onClick, which dispatches on the view id.
     */
    override fun setListeners() {

        // back button and send button are handled by this fragment's click listener
        mBinding.toolbarBack.findViewById<AppCompatImageView>(R.id.btnBackButton).setOnClickListener(
            this
        )
        mBinding.messageSendButton.setOnClickListener(this)
        show(mBinding.toolbarBack.findViewById<TextView>(R.id.tvTitle))
    }

    override fun getViewBinding() {
        mBinding = getBinding() as FragmentChatBinding;
    }


    /**
     * Scoped to the activity, so the chat client, channels, token and ride details outlive this
     * fragment and are shared with other screens.
     */
    override fun getViewModel() {
        // Creating Shared Model Instances
        mViewModel = ViewModelProvider(requireActivity()).get(MainActivityViewModel::class.java)
    }

    override fun setLanguageData() {
    }

    override fun setLiveDataValues() {
    }

    // this function used to observe the live data changes using viewmodel data
    override fun observe() {
        // Each non-null client triggers channel creation for the current source; a null client is
        // ignored.
        mViewModel.chatClient.observe(this, object : Observer<ChatClient?> {
            override fun onChanged(value: ChatClient?) {
                value?.let {
                    when (mSource) {
                        ChatDataSource.SUPPORT_CHAT.key, ChatDataSource.SUPPORT_CHAT_FCM.key -> {
                            // Support chat uses the channel name from the token response; if the
                            // token or its name is missing, no channel is created.
                            mViewModel.twilioToken.value?.channelName?.run {
                                mViewModel.createChannel(
                                    this,
                                    it,
                                    requireContext(),
                                    ChatDataSource.SUPPORT_CHAT.key
                                )
                            }
                        }
                        ChatDataSource.CUSTOMER_DRIVER_CHAT.key -> {
                            // Skipped when a driver channel already exists, which is the case on a
                            // return visit because onDestroy clears only twilioChannel.
                            if (mViewModel.twilioDriverChannel.value == null) {
                                mViewModel.createChannel(
                                    mViewModel.rideDetails.value?.channelName,
                                    it,
                                    requireContext(),
                                    ChatDataSource.CUSTOMER_DRIVER_CHAT.key
                                )
                            }
                        }
                        else -> {
                            // Notification-driven or unset source: uses the channel from args but
                            // still tags the request as CUSTOMER_DRIVER_CHAT.
                            mViewModel.createChannel(
                                args?.channel,
                                it,
                                requireContext(),
                                ChatDataSource.CUSTOMER_DRIVER_CHAT.key
                            )
                        }
                    }
                }
            }
        })

        // Not filtered by source; getMessages then reads the channel that matches mSource.
        mViewModel.twilioChannel.observe(this, object : Observer<Channel?> {
            override fun onChanged(value: Channel?) {
                value?.let {
                    getMessages()
                    // Registered on every new value; onDestroy removes it from both channels.
                    mViewModel.twilioChannel.value?.addListener(this@ChatFragment)
                }
            }
        })

        mViewModel.twilioDriverChannel.observe(this, object : Observer<Channel?> {
            override fun onChanged(value: Channel?) {
                // Ignored during support chat so a driver channel left in the shared view model is
                // not loaded or listened to there.
                value?.takeIf { mSource != ChatDataSource.SUPPORT_CHAT.key && mSource != ChatDataSource.SUPPORT_CHAT_FCM.key }?.let {
                    getMessages()
                    mViewModel.twilioDriverChannel.value?.addListener(this@ChatFragment)
                }
            }
        })


    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.messageSendButton -> {
                requireContext().let { context ->
                    if (isInternetAvailable(context)) {
                        // Blank input is dropped silently; non-blank text is sent as typed,
                        // without trimming.
                        mBinding.messageInput.text.toString().takeIf {
                            it.isNotBlank()
                        }?.apply {
                            sendMessage(this)
                        }
                    } else {
                        // When offline nothing is sent and the typed text stays in the input.
                        requireContext().T("Check your internet connection")
                    }
                }
            }

            R.id.btnBackButton -> {
                // Same mapping as handleBackButton, so the toolbar arrow and the system back key
                // behave alike; both must be changed together.
                when (mSource) {
                    ChatDataSource.CUSTOMER_DRIVER_CHAT.key, ChatDataSource.SUPPORT_CHAT.key -> {
                        mViewModel.setNavigateBack()
                    }
                    ChatDataSource.SUPPORT_CHAT_FCM.key -> {
                        mViewModel.setNavigateTo(NavigationModel(R.id.action_chatFragment_to_profileMenuFragment))
                    }
                    else -> {
                        mViewModel.setNavigateTo(NavigationModel(R.id.action_chatFragment_to_homeFragment))
                    }
                }
            }

        }
    }

    /**
     * Adds nothing to the list itself: rows appear only through onMessageAdded or getMessages. If
     * the chosen channel is null, nothing is sent and nothing is reported.
     */
    private fun sendMessage(message: String) {
        when (mSource) {
            ChatDataSource.SUPPORT_CHAT.key, ChatDataSource.SUPPORT_CHAT_FCM.key -> {
                mViewModel.twilioChannel.value?.messages?.sendMessage(
                    Message.options().withBody(message),
                    object : CallbackListener<Message?>() {
                        override fun onSuccess(message: Message?) {
                            // The input is cleared only on success, so text from a failed send
                            // stays for another try.
                            mBinding.messageInput.setText("")
                        }

                        override fun onError(errorInfo: ErrorInfo?) {
                            super.onError(errorInfo)
                            Log.e("ChatFragment", "${errorInfo?.code}")
                        }

                    })
            }
            else -> {
                // Covers CUSTOMER_DRIVER_CHAT, the notification-driven driver chat and an unset
                // source.
                mViewModel.twilioDriverChannel.value?.messages?.sendMessage(
                    Message.options().withBody(message),
                    object : CallbackListener<Message?>() {
                        override fun onSuccess(message: Message?) {
                            mBinding.messageInput.setText("")
                        }

                        override fun onError(errorInfo: ErrorInfo?) {
                            super.onError(errorInfo)
                            Log.e("ChatFragment", "${errorInfo?.code}")
                        }

                    })
            }
        }

    }

    //Initializing recyclerView and setting adapter to recyclerView
    private fun setupRecyclerView() {
        mChatList.clear()
        mChatListAdapter = ListAdapterChat(ChatItemClickListener { model, view ->

        })
        mBinding.messageList.apply {
            this.adapter = mChatListAdapter
            this.layoutManager = LinearLayoutManager(requireContext())
            // Starts with an empty list; rows arrive once getMessages completes.
            mChatListAdapter.submitList(mChatList)
        }

    }

    // get notifie when channel message added
    override fun onMessageAdded(message: Message) {
        // Appends the single new message rather than fetching the history again.
        addMessagesToRecyclerView(message)
    }

    /**
     * Edits, deletions, member and typing events are not reflected; a row keeps the content it was
     * added with.
     */
    override fun onMessageUpdated(p0: Message, p1: Message.UpdateReason) {

    }

    override fun onMessageDeleted(p0: Message) {

    }

    override fun onMemberAdded(p0: Member) {

    }

    override fun onMemberUpdated(p0: Member, p1: Member.UpdateReason) {

    }

    override fun onMemberDeleted(p0: Member) {

    }

    override fun onTypingStarted(p0: Channel, p1: Member) {

    }

    override fun onTypingEnded(p0: Channel, p1: Member) {

    }

    override fun onSynchronizationChanged(p0: Channel) {

    }

    // used to fetch messages from twilio api and display into list
    fun getMessages() {
        // Fetches at most the latest 100 messages. If the chosen channel is null, no request is
        // made and the loader shown in init is not hidden here.
        when (mSource) {
            ChatDataSource.SUPPORT_CHAT.key, ChatDataSource.SUPPORT_CHAT_FCM.key -> {
                mViewModel.twilioChannel.value?.messages?.getLastMessages(100,
                    object : CallbackListener<List<Message>>() {
                        override fun onSuccess(messages: List<Message>) {
                            setChatData(messages)
                            // The loader is hidden on both success and error.
                            showAndHideLoader(false)
                        }

                        override fun onError(errorInfo: ErrorInfo?) {
                            super.onError(errorInfo)
                            Log.e("ChatFragment", "${errorInfo?.code}")
                            showAndHideLoader(false)
                        }
                    })
            }
            else -> {
                mViewModel.twilioDriverChannel.value?.messages?.getLastMessages(100,
                    object : CallbackListener<List<Message>>() {
                        override fun onSuccess(messages: List<Message>) {
                            setChatData(messages)
                            showAndHideLoader(false)
                        }

                        override fun onError(errorInfo: ErrorInfo?) {
                            super.onError(errorInfo)
                            Log.e("ChatFragment", "${errorInfo?.code}")
                            showAndHideLoader(false)
                        }
                    })
            }
        }

    }

    // set data into listing using adapter
    private fun setChatData(messages: List<Message>) {
        // Both lists are cleared first, so a second fetch, for example after a new channel value,
        // replaces the rows and does not duplicate them.
        messageItemList.clear()
        mChatList.clear()

        for (message in messages) {
            messageItemList.add(
                MessageListViewItem(
                    message.sid,
                    message.sid,
                    if (mViewModel.chatClient.value?.myIdentity == message.member?.identity) Enums.Direction.OUTGOING else Enums.Direction.INCOMING,
                    message.messageBody,
                    "",
                    getMessageDateTime(message.dateUpdated)
                )
            )

        }

        // Incoming rows use DefaultItemListing and outgoing rows use ShimmerLoaderDefault. Only
        // incoming rows outside support chat carry a picture: the ride's driver picture, or the
        // "driverImage" value from tinydb when that is null.
        for (item in messageItemList) {
            when (item.direction) {
                Enums.Direction.INCOMING -> {
                    when (mSource) {
                        ChatDataSource.SUPPORT_CHAT.key, ChatDataSource.SUPPORT_CHAT_FCM.key -> {
                            mChatList.add(
                                DataItemChatListing.DefaultItemListing(
                                    MessageListViewItem(
                                        item.sid,
                                        item.uuid,
                                        Enums.Direction.INCOMING,
                                        item.body,
                                        "",
                                        item.messageTime
                                    )
                                )
                            )
                        }
                        else -> {
                            mChatList.add(
                                DataItemChatListing.DefaultItemListing(
                                    MessageListViewItem(
                                        item.sid,
                                        item.uuid,
                                        Enums.Direction.INCOMING,
                                        item.body,
                                        mViewModel.rideDetails.value?.driver?.picture ?: tinydb.getString(
                                            "driverImage"
                                        ),
                                        item.messageTime
                                    )
                                )
                            )
                        }
                    }
                }
                else -> {
                    mChatList.add(
                        DataItemChatListing.ShimmerLoaderDefault(
                            MessageListViewItem(
                                item.sid,
                                item.uuid,
                                Enums.Direction.OUTGOING,
                                item.body,
                                "",
                                item.messageTime
                            )
                        )
                    )
                }
            }


        }
        // update listing using adapter on submitList method
        mChatListAdapter.submitList(mChatList)
        // Jumps to the newest row; for an empty list the index is -1, which is
        // RecyclerView.NO_POSITION.
        mBinding.messageList.layoutManager?.scrollToPosition(
            mChatList.size - 1
        );
        mChatListAdapter.notifyDataSetChanged()
    }

    // Add message to listing after receiving from twilio
    private fun addMessagesToRecyclerView(messages: Message?) {
        // Applies the same identity rule as setChatData, but stores memberSid in the second id
        // field and uses fromInt(1) for own messages and fromInt(0) for others.
        if (mViewModel.chatClient.value?.myIdentity == messages?.member?.identity) {
            mChatList.add(
                DataItemChatListing.ShimmerLoaderDefault(
                    MessageListViewItem(
                        messages?.sid ?: "",
                        messages?.memberSid ?: "",
                        Enums.Direction.fromInt(1),
                        messages?.messageBody ?: "",
                        "",
                        messages?.dateUpdated?.let { getMessageDateTime(it) }
                    )
                )
            )
        } else {
            // Unlike setChatData, the driver picture or its tinydb fallback is attached here even
            // in support chat.
            mChatList.add(
                DataItemChatListing.DefaultItemListing(
                    MessageListViewItem(
                        messages?.sid ?: "",
                        messages?.memberSid ?: "",
                        Enums.Direction.fromInt(0),
                        messages?.messageBody ?: "",
                        mViewModel.rideDetails.value?.driver?.picture
                            ?: tinydb.getString("driverImage"),
                        messages?.dateUpdated?.let { getMessageDateTime(it) }
                    )
                )
            )
        }
        // Scrolls using the adapter's count read before the updated list is submitted.
        mBinding.messageList.adapter?.itemCount?.let { mBinding.messageList.smoothScrollToPosition(it) }
        mChatListAdapter.submitList(mChatList)
        mChatListAdapter.notifyDataSetChanged()

    }

    // set toolbar title and chat source from the origin
    private fun setTitle(title : String) {

        // Any string that matches no key, including a free-text notification title, selects
        // CUSTOMER_DRIVER_CHAT_FCM and shows the "driverName" value from tinydb.
        when (title) {
            ChatDataSource.SUPPORT_CHAT.key -> {
                mSource = ChatDataSource.SUPPORT_CHAT.key
                mBinding.toolbarBack.findViewById<TextView>(R.id.tvTitle).text =
                    ApplicationClass.languageJson?.global?.support_chat
            }
            ChatDataSource.SUPPORT_CHAT_FCM.key -> {
                mSource = ChatDataSource.SUPPORT_CHAT_FCM.key
                mBinding.toolbarBack.findViewById<TextView>(R.id.tvTitle).text =
                    ApplicationClass.languageJson?.global?.support_chat
            }
            ChatDataSource.CUSTOMER_DRIVER_CHAT.key -> {
                mSource = ChatDataSource.CUSTOMER_DRIVER_CHAT.key
                mBinding.toolbarBack.findViewById<TextView>(R.id.tvTitle).text =
                    "${mViewModel.rideDetails.value?.driver?.firstName} ${mViewModel.rideDetails.value?.driver?.lastName}"
            }
            else -> {
                mSource = ChatDataSource.CUSTOMER_DRIVER_CHAT_FCM.key
                mBinding.toolbarBack.findViewById<TextView>(R.id.tvTitle).text =
                    tinydb.getString("driverName")
            }
        }
    }

    // used to hide or show loader
    private fun showAndHideLoader(status: Boolean) {
        // Launched in lifecycleScope, so it is cancelled if the fragment's lifecycle ends before
        // it runs.
        lifecycleScope.launch {
            mViewModel.toggleLoader(status)
        }
    }

    // Destroy life cycle function used to close the keypad and reset the live data values
    override fun onDestroy() {
        // Removes the listener from both channels but clears only twilioChannel; the driver
        // channel stays in the view model for the next visit.
        closeKeypad(requireActivity())
        mViewModel.twilioChannel.value?.removeListener(this)
        mViewModel.twilioDriverChannel.value?.removeListener(this)
        mViewModel.clearLiveDataValue(mViewModel.twilioChannel)
        super.onDestroy()
    }

    // custom onBackPressed Handling for different-different situation
    private fun handleBackButton() {
        // Bound to this fragment's lifecycle, so the callback stops intercepting back presses once
        // the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                when (mSource) {
                    ChatDataSource.CUSTOMER_DRIVER_CHAT.key, ChatDataSource.SUPPORT_CHAT.key -> {
                        mViewModel.setNavigateBack()
                    }
                    ChatDataSource.SUPPORT_CHAT_FCM.key -> {
                        mViewModel.setNavigateTo(NavigationModel(R.id.action_chatFragment_to_profileMenuFragment))
                    }
                    else -> {
                        mViewModel.setNavigateTo(NavigationModel(R.id.action_chatFragment_to_homeFragment))
                    }
                }
            }

        })
    }


}
