/*
 * Maps every value of the LemonadeIcons set from the core package to a Compose Multiplatform
 * DrawableResource under LemonadeRes.drawable. Shared code can then name an icon by its
 * LemonadeIcons value, and a Compose layer can turn that value into a drawable. The whole mapping
 * is one extension property whose getter is a single when expression, with no lookup table, cache
 * or shared state. The when has no else branch, so Kotlin requires it to cover every LemonadeIcons
 * value. Adding an icon to that type without a line here therefore stops the build instead of
 * failing while the app runs.
 */
package com.belrono.lemonade

import com.belrono.lemonade.core.LemonadeIcons
import org.jetbrains.compose.resources.DrawableResource

/**
 * Read-only extension property with a custom getter and no backing field. The when runs again on
 * every read, and nothing is stored on the LemonadeIcons value. The receiver is the only input, so
 * the same icon always yields the same accessor. The result is a resource handle from
 * org.jetbrains.compose.resources, not a loaded image. Turning it into something drawable is a
 * separate step, for example painterResource inside a composable.
 */
val LemonadeIcons.drawableResource: DrawableResource
    get() = when (this) {
        // Worked example of the naming pattern the branches follow: reading
        // Airplane.drawableResource matches this branch and returns
        // LemonadeRes.drawable.gen_airplane. A multi-word name such as AppearanceDarkMode becomes
        // gen_appearance_dark_mode: the gen_ prefix is added, and every capital starts a new
        // lowercase word separated by an underscore.
        LemonadeIcons.Airplane -> LemonadeRes.drawable.gen_airplane
        LemonadeIcons.AppearanceDarkMode -> LemonadeRes.drawable.gen_appearance_dark_mode
        LemonadeIcons.AppearanceLightMode -> LemonadeRes.drawable.gen_appearance_light_mode
        LemonadeIcons.ArrowCornerDownLeft -> LemonadeRes.drawable.gen_arrow_corner_down_left
        // ArrowCornerDownLeft and ArrowCornerDownLeftSlash differ only by the Slash suffix, yet
        // they point at two separate resources. A variant of an icon is its own LemonadeIcons
        // value with its own drawable, not a modifier applied to a base icon by this property.
        LemonadeIcons.ArrowCornerDownLeftSlash -> LemonadeRes.drawable.gen_arrow_corner_down_left_slash
        LemonadeIcons.ArrowCornerDownRight -> LemonadeRes.drawable.gen_arrow_corner_down_right
        LemonadeIcons.ArrowCornerLeftDown -> LemonadeRes.drawable.gen_arrow_corner_left_down
        LemonadeIcons.ArrowCornerLeftUp -> LemonadeRes.drawable.gen_arrow_corner_left_up
        LemonadeIcons.ArrowCornerRightDown -> LemonadeRes.drawable.gen_arrow_corner_right_down
        LemonadeIcons.ArrowCornerRightUp -> LemonadeRes.drawable.gen_arrow_corner_right_up
        LemonadeIcons.ArrowCornerTopLeft -> LemonadeRes.drawable.gen_arrow_corner_top_left
        LemonadeIcons.ArrowCornerTopRight -> LemonadeRes.drawable.gen_arrow_corner_top_right
        LemonadeIcons.ArrowDown -> LemonadeRes.drawable.gen_arrow_down
        LemonadeIcons.ArrowDownLeft -> LemonadeRes.drawable.gen_arrow_down_left
        LemonadeIcons.ArrowDownRight -> LemonadeRes.drawable.gen_arrow_down_right
        LemonadeIcons.ArrowLeft -> LemonadeRes.drawable.gen_arrow_left
        LemonadeIcons.ArrowLeftRight -> LemonadeRes.drawable.gen_arrow_left_right
        LemonadeIcons.ArrowRight -> LemonadeRes.drawable.gen_arrow_right
        LemonadeIcons.ArrowRotateCcw -> LemonadeRes.drawable.gen_arrow_rotate_ccw
        // Ccw is written with a single leading capital, so it stays one lowercase word and the
        // resource is gen_arrow_rotate_ccw_money rather than c_c_w. Abbreviations elsewhere in the
        // list follow the same rule.
        LemonadeIcons.ArrowRotateCcwMoney -> LemonadeRes.drawable.gen_arrow_rotate_ccw_money
        LemonadeIcons.ArrowRotateCw -> LemonadeRes.drawable.gen_arrow_rotate_cw
        LemonadeIcons.ArrowRotateRightLeft -> LemonadeRes.drawable.gen_arrow_rotate_right_left
        LemonadeIcons.ArrowSplit -> LemonadeRes.drawable.gen_arrow_split
        LemonadeIcons.ArrowSplitRight -> LemonadeRes.drawable.gen_arrow_split_right
        LemonadeIcons.ArrowUp -> LemonadeRes.drawable.gen_arrow_up
        LemonadeIcons.ArrowUpLeft -> LemonadeRes.drawable.gen_arrow_up_left
        LemonadeIcons.ArrowUpRight -> LemonadeRes.drawable.gen_arrow_up_right
        LemonadeIcons.ArrowUpToLine -> LemonadeRes.drawable.gen_arrow_up_to_line
        // The names starting with Arrows come after every Arrow name because, in character-code
        // order, uppercase U sorts before lowercase s. Keep that order when inserting further
        // arrow icons, so the list stays searchable by eye.
        LemonadeIcons.ArrowsExchange -> LemonadeRes.drawable.gen_arrows_exchange
        LemonadeIcons.ArrowsRepeat -> LemonadeRes.drawable.gen_arrows_repeat
        LemonadeIcons.ArrowsRepeatOff -> LemonadeRes.drawable.gen_arrows_repeat_off
        LemonadeIcons.AtSign -> LemonadeRes.drawable.gen_at_sign
        LemonadeIcons.Backspace -> LemonadeRes.drawable.gen_backspace
        LemonadeIcons.Bank -> LemonadeRes.drawable.gen_bank
        // BankSolid is a filled counterpart of Bank and maps to its own _solid drawable. Switching
        // between the outline and filled look means choosing a different LemonadeIcons value; this
        // property takes no style argument.
        LemonadeIcons.BankSolid -> LemonadeRes.drawable.gen_bank_solid
        LemonadeIcons.Basket -> LemonadeRes.drawable.gen_basket
        LemonadeIcons.BasketPlus -> LemonadeRes.drawable.gen_basket_plus
        LemonadeIcons.BasketRemove -> LemonadeRes.drawable.gen_basket_remove
        LemonadeIcons.BatteryHalf -> LemonadeRes.drawable.gen_battery_half
        LemonadeIcons.Bell -> LemonadeRes.drawable.gen_bell
        LemonadeIcons.BlocksFitting -> LemonadeRes.drawable.gen_blocks_fitting
        LemonadeIcons.Bluetooth -> LemonadeRes.drawable.gen_bluetooth
        LemonadeIcons.Board -> LemonadeRes.drawable.gen_board
        // Brand entries map to brand marks kept in the same resource set. Their names convert like
        // any other, so BrandAndroid becomes gen_brand_android and the multi-word brand entries
        // below keep every word as its own segment.
        LemonadeIcons.BrandAndroid -> LemonadeRes.drawable.gen_brand_android
        LemonadeIcons.BrandApple -> LemonadeRes.drawable.gen_brand_apple
        LemonadeIcons.BrandTeyaPos -> LemonadeRes.drawable.gen_brand_teya_pos
        LemonadeIcons.BrandTeyaSquare -> LemonadeRes.drawable.gen_brand_teya_square
        LemonadeIcons.BrandTeyaSymbol -> LemonadeRes.drawable.gen_brand_teya_symbol
        LemonadeIcons.Briefcase -> LemonadeRes.drawable.gen_briefcase
        LemonadeIcons.Bubble -> LemonadeRes.drawable.gen_bubble
        LemonadeIcons.Bubbles -> LemonadeRes.drawable.gen_bubbles
        LemonadeIcons.Bug -> LemonadeRes.drawable.gen_bug
        LemonadeIcons.BuildingBlocks -> LemonadeRes.drawable.gen_building_blocks
        LemonadeIcons.Buildings -> LemonadeRes.drawable.gen_buildings
        LemonadeIcons.BuildingsCheck -> LemonadeRes.drawable.gen_buildings_check
        LemonadeIcons.Bus -> LemonadeRes.drawable.gen_bus
        LemonadeIcons.Calculator -> LemonadeRes.drawable.gen_calculator
        LemonadeIcons.Calendar -> LemonadeRes.drawable.gen_calendar
        LemonadeIcons.CalendarArrowRight -> LemonadeRes.drawable.gen_calendar_arrow_right
        LemonadeIcons.CalendarArrowRightDown -> LemonadeRes.drawable.gen_calendar_arrow_right_down
        LemonadeIcons.CalendarArrowRightUp -> LemonadeRes.drawable.gen_calendar_arrow_right_up
        LemonadeIcons.CalendarArrowUp -> LemonadeRes.drawable.gen_calendar_arrow_up
        LemonadeIcons.CalendarCheck -> LemonadeRes.drawable.gen_calendar_check
        LemonadeIcons.CalendarCheckSolid -> LemonadeRes.drawable.gen_calendar_check_solid
        LemonadeIcons.CalendarClock -> LemonadeRes.drawable.gen_calendar_clock
        LemonadeIcons.CalendarDay -> LemonadeRes.drawable.gen_calendar_day
        LemonadeIcons.CalendarDayTimeline -> LemonadeRes.drawable.gen_calendar_day_timeline
        LemonadeIcons.CalendarEdit -> LemonadeRes.drawable.gen_calendar_edit
        LemonadeIcons.CalendarLightning -> LemonadeRes.drawable.gen_calendar_lightning
        LemonadeIcons.CalendarRepeat -> LemonadeRes.drawable.gen_calendar_repeat
        LemonadeIcons.CalendarSearch -> LemonadeRes.drawable.gen_calendar_search
        LemonadeIcons.Camera -> LemonadeRes.drawable.gen_camera
        LemonadeIcons.Car -> LemonadeRes.drawable.gen_car
        LemonadeIcons.CarFrontView -> LemonadeRes.drawable.gen_car_front_view
        LemonadeIcons.Card -> LemonadeRes.drawable.gen_card
        LemonadeIcons.CardCog -> LemonadeRes.drawable.gen_card_cog
        LemonadeIcons.CardMachine -> LemonadeRes.drawable.gen_card_machine
        LemonadeIcons.CardPlus -> LemonadeRes.drawable.gen_card_plus
        LemonadeIcons.CardRemove -> LemonadeRes.drawable.gen_card_remove
        LemonadeIcons.CardRestricted -> LemonadeRes.drawable.gen_card_restricted
        LemonadeIcons.Cards -> LemonadeRes.drawable.gen_cards
        LemonadeIcons.Chart -> LemonadeRes.drawable.gen_chart
        LemonadeIcons.ChartSolid -> LemonadeRes.drawable.gen_chart_solid
        LemonadeIcons.ChartStats -> LemonadeRes.drawable.gen_chart_stats
        LemonadeIcons.ChartStatsSolid -> LemonadeRes.drawable.gen_chart_stats_solid
        LemonadeIcons.ChartTrending -> LemonadeRes.drawable.gen_chart_trending
        LemonadeIcons.ChatBubblePlus -> LemonadeRes.drawable.gen_chat_bubble_plus
        LemonadeIcons.Check -> LemonadeRes.drawable.gen_check
        LemonadeIcons.CheckDouble -> LemonadeRes.drawable.gen_check_double
        LemonadeIcons.CheckPartial -> LemonadeRes.drawable.gen_check_partial
        // CheckSmall is a separate drawable from Check, not a scaled copy chosen here. The Small
        // chevron entries below work the same way, each with its own _small resource.
        LemonadeIcons.CheckSmall -> LemonadeRes.drawable.gen_check_small
        LemonadeIcons.ChevronDown -> LemonadeRes.drawable.gen_chevron_down
        LemonadeIcons.ChevronDownSmall -> LemonadeRes.drawable.gen_chevron_down_small
        LemonadeIcons.ChevronLeft -> LemonadeRes.drawable.gen_chevron_left
        LemonadeIcons.ChevronLeftSmall -> LemonadeRes.drawable.gen_chevron_left_small
        LemonadeIcons.ChevronRight -> LemonadeRes.drawable.gen_chevron_right
        LemonadeIcons.ChevronRightSmall -> LemonadeRes.drawable.gen_chevron_right_small
        // The upward chevron is named ChevronTop rather than ChevronUp, and no ChevronUp entry
        // exists. Its resource follows the entry name as gen_chevron_top, and the same holds for
        // ChevronTopSmall.
        LemonadeIcons.ChevronTop -> LemonadeRes.drawable.gen_chevron_top
        LemonadeIcons.ChevronTopSmall -> LemonadeRes.drawable.gen_chevron_top_small
        // ChevronUpDown and ChevronsUpDown differ by one letter, yet they are two entries with two
        // resources: gen_chevron_up_down and gen_chevrons_up_down. Editing one leaves the other
        // unchanged.
        LemonadeIcons.ChevronUpDown -> LemonadeRes.drawable.gen_chevron_up_down
        LemonadeIcons.ChevronsDownUp -> LemonadeRes.drawable.gen_chevrons_down_up
        LemonadeIcons.ChevronsUpDown -> LemonadeRes.drawable.gen_chevrons_up_down
        LemonadeIcons.CircleAlert -> LemonadeRes.drawable.gen_circle_alert
        LemonadeIcons.CircleCheck -> LemonadeRes.drawable.gen_circle_check
        LemonadeIcons.CircleCheckLock -> LemonadeRes.drawable.gen_circle_check_lock
        LemonadeIcons.CircleCheckSolid -> LemonadeRes.drawable.gen_circle_check_solid
        LemonadeIcons.CircleEllipsis -> LemonadeRes.drawable.gen_circle_ellipsis
        LemonadeIcons.CircleHelp -> LemonadeRes.drawable.gen_circle_help
        LemonadeIcons.CircleInfo -> LemonadeRes.drawable.gen_circle_info
        // The single capital X forms its own segment, which gives gen_circle_x here and
        // gen_circle_x_solid on the next line.
        LemonadeIcons.CircleX -> LemonadeRes.drawable.gen_circle_x
        LemonadeIcons.CircleXSolid -> LemonadeRes.drawable.gen_circle_x_solid
        LemonadeIcons.Clock -> LemonadeRes.drawable.gen_clock
        LemonadeIcons.ClockArrowDown -> LemonadeRes.drawable.gen_clock_arrow_down
        LemonadeIcons.ClockArrowDownRight -> LemonadeRes.drawable.gen_clock_arrow_down_right
        LemonadeIcons.ClockArrowUp -> LemonadeRes.drawable.gen_clock_arrow_up
        LemonadeIcons.ClockArrowUpRight -> LemonadeRes.drawable.gen_clock_arrow_up_right
        LemonadeIcons.ClockCross -> LemonadeRes.drawable.gen_clock_cross
        LemonadeIcons.ClockTimer -> LemonadeRes.drawable.gen_clock_timer
        LemonadeIcons.CloudOffline -> LemonadeRes.drawable.gen_cloud_offline
        LemonadeIcons.Coins -> LemonadeRes.drawable.gen_coins
        LemonadeIcons.CoinsDoubleStack -> LemonadeRes.drawable.gen_coins_double_stack
        LemonadeIcons.CoinsStack -> LemonadeRes.drawable.gen_coins_stack
        LemonadeIcons.Compass -> LemonadeRes.drawable.gen_compass
        LemonadeIcons.Computer -> LemonadeRes.drawable.gen_computer
        LemonadeIcons.Contacts -> LemonadeRes.drawable.gen_contacts
        LemonadeIcons.Cookie -> LemonadeRes.drawable.gen_cookie
        LemonadeIcons.Copy -> LemonadeRes.drawable.gen_copy
        LemonadeIcons.CornerUpLeft -> LemonadeRes.drawable.gen_corner_up_left
        LemonadeIcons.Debug -> LemonadeRes.drawable.gen_debug
        LemonadeIcons.Download -> LemonadeRes.drawable.gen_download
        LemonadeIcons.EllipsisHorizontal -> LemonadeRes.drawable.gen_ellipsis_horizontal
        LemonadeIcons.EllipsisVertical -> LemonadeRes.drawable.gen_ellipsis_vertical
        LemonadeIcons.EmojiAnnoyed -> LemonadeRes.drawable.gen_emoji_annoyed
        LemonadeIcons.EmojiSad -> LemonadeRes.drawable.gen_emoji_sad
        LemonadeIcons.EmojiSmile -> LemonadeRes.drawable.gen_emoji_smile
        LemonadeIcons.Envelope -> LemonadeRes.drawable.gen_envelope
        // Equal and MathEqual are separate entries pointing at separate files, gen_equal and
        // gen_math_equal. The same split exists for Times and MathTimes, so changing one drawable
        // never changes the other.
        LemonadeIcons.Equal -> LemonadeRes.drawable.gen_equal
        LemonadeIcons.EqualApproximately -> LemonadeRes.drawable.gen_equal_approximately
        LemonadeIcons.ExternalLink -> LemonadeRes.drawable.gen_external_link
        LemonadeIcons.EyeClosed -> LemonadeRes.drawable.gen_eye_closed
        LemonadeIcons.EyeOpen -> LemonadeRes.drawable.gen_eye_open
        LemonadeIcons.File -> LemonadeRes.drawable.gen_file
        LemonadeIcons.FileChart -> LemonadeRes.drawable.gen_file_chart
        LemonadeIcons.FileCheck -> LemonadeRes.drawable.gen_file_check
        LemonadeIcons.FileGear -> LemonadeRes.drawable.gen_file_gear
        LemonadeIcons.FileMoney -> LemonadeRes.drawable.gen_file_money
        LemonadeIcons.FilePdf -> LemonadeRes.drawable.gen_file_pdf
        LemonadeIcons.FileSpreadsheet -> LemonadeRes.drawable.gen_file_spreadsheet
        LemonadeIcons.FileText -> LemonadeRes.drawable.gen_file_text
        LemonadeIcons.Filter -> LemonadeRes.drawable.gen_filter
        // FingerPrint is written with two capitals, so its resource is gen_finger_print rather
        // than a single word. Each branch names a resource accessor directly. If a drawable is
        // renamed and its accessor no longer exists, this line stops compiling instead of silently
        // returning another image.
        LemonadeIcons.FingerPrint -> LemonadeRes.drawable.gen_finger_print
        LemonadeIcons.FloppyDisk -> LemonadeRes.drawable.gen_floppy_disk
        LemonadeIcons.Forbidden -> LemonadeRes.drawable.gen_forbidden
        LemonadeIcons.ForkKnife -> LemonadeRes.drawable.gen_fork_knife
        LemonadeIcons.Funnel -> LemonadeRes.drawable.gen_funnel
        LemonadeIcons.Gauge -> LemonadeRes.drawable.gen_gauge
        LemonadeIcons.Gear -> LemonadeRes.drawable.gen_gear
        LemonadeIcons.GearSolid -> LemonadeRes.drawable.gen_gear_solid
        LemonadeIcons.Gift -> LemonadeRes.drawable.gen_gift
        LemonadeIcons.Globe -> LemonadeRes.drawable.gen_globe
        LemonadeIcons.Grid -> LemonadeRes.drawable.gen_grid
        LemonadeIcons.Group -> LemonadeRes.drawable.gen_group
        LemonadeIcons.Hammer -> LemonadeRes.drawable.gen_hammer
        LemonadeIcons.HandCoins -> LemonadeRes.drawable.gen_hand_coins
        LemonadeIcons.Handshake -> LemonadeRes.drawable.gen_handshake
        LemonadeIcons.Heart -> LemonadeRes.drawable.gen_heart
        LemonadeIcons.HeartSolid -> LemonadeRes.drawable.gen_heart_solid
        LemonadeIcons.Home -> LemonadeRes.drawable.gen_home
        LemonadeIcons.HomeSolid -> LemonadeRes.drawable.gen_home_solid
        LemonadeIcons.Hourglass -> LemonadeRes.drawable.gen_hourglass
        LemonadeIcons.Image -> LemonadeRes.drawable.gen_image
        LemonadeIcons.Inbox -> LemonadeRes.drawable.gen_inbox
        LemonadeIcons.Incognito -> LemonadeRes.drawable.gen_incognito
        LemonadeIcons.Key -> LemonadeRes.drawable.gen_key
        LemonadeIcons.Keyboard -> LemonadeRes.drawable.gen_keyboard
        LemonadeIcons.Laptop -> LemonadeRes.drawable.gen_laptop
        LemonadeIcons.LayDown -> LemonadeRes.drawable.gen_lay_down
        LemonadeIcons.Lightbulb -> LemonadeRes.drawable.gen_lightbulb
        LemonadeIcons.Lightning -> LemonadeRes.drawable.gen_lightning
        LemonadeIcons.Limit -> LemonadeRes.drawable.gen_limit
        LemonadeIcons.Link -> LemonadeRes.drawable.gen_link
        LemonadeIcons.LinkGear -> LemonadeRes.drawable.gen_link_gear
        LemonadeIcons.List -> LemonadeRes.drawable.gen_list
        LemonadeIcons.Loader -> LemonadeRes.drawable.gen_loader
        LemonadeIcons.LogIn -> LemonadeRes.drawable.gen_log_in
        LemonadeIcons.LogOut -> LemonadeRes.drawable.gen_log_out
        LemonadeIcons.MapPin -> LemonadeRes.drawable.gen_map_pin
        // The Math entries form a group of operator icons mapped to gen_math_ files. Minus and
        // Plus also exist without the prefix and point at the distinct resources gen_minus and
        // gen_plus.
        LemonadeIcons.MathDivide -> LemonadeRes.drawable.gen_math_divide
        LemonadeIcons.MathEqual -> LemonadeRes.drawable.gen_math_equal
        LemonadeIcons.MathMinus -> LemonadeRes.drawable.gen_math_minus
        LemonadeIcons.MathPlus -> LemonadeRes.drawable.gen_math_plus
        LemonadeIcons.MathTimes -> LemonadeRes.drawable.gen_math_times
        LemonadeIcons.Maximize -> LemonadeRes.drawable.gen_maximize
        LemonadeIcons.MaximizeMini -> LemonadeRes.drawable.gen_maximize_mini
        LemonadeIcons.Megaphone -> LemonadeRes.drawable.gen_megaphone
        LemonadeIcons.Menu -> LemonadeRes.drawable.gen_menu
        LemonadeIcons.MenuTwoLines -> LemonadeRes.drawable.gen_menu_two_lines
        LemonadeIcons.Microphone -> LemonadeRes.drawable.gen_microphone
        LemonadeIcons.MicrophoneSlash -> LemonadeRes.drawable.gen_microphone_slash
        LemonadeIcons.Minus -> LemonadeRes.drawable.gen_minus
        LemonadeIcons.Money -> LemonadeRes.drawable.gen_money
        LemonadeIcons.MoneyArrowDown -> LemonadeRes.drawable.gen_money_arrow_down
        LemonadeIcons.MoneyArrowUp -> LemonadeRes.drawable.gen_money_arrow_up
        LemonadeIcons.MoneyBag -> LemonadeRes.drawable.gen_money_bag
        LemonadeIcons.MoneyCheck -> LemonadeRes.drawable.gen_money_check
        LemonadeIcons.MoneyDollar -> LemonadeRes.drawable.gen_money_dollar
        LemonadeIcons.MoneyDollarPlus -> LemonadeRes.drawable.gen_money_dollar_plus
        LemonadeIcons.MoneyEuro -> LemonadeRes.drawable.gen_money_euro
        // Not every Solid entry has an outline partner in this list. MoneyHandSolid has no
        // MoneyHand entry, while SquarePlusSolid pairs with SquarePlus and SparklesSoftSolid pairs
        // with SparklesSoft.
        LemonadeIcons.MoneyHandSolid -> LemonadeRes.drawable.gen_money_hand_solid
        LemonadeIcons.MoneyPounds -> LemonadeRes.drawable.gen_money_pounds
        LemonadeIcons.Moon -> LemonadeRes.drawable.gen_moon
        // Nfc is written with one leading capital, so it stays a single lowercase word, gen_nfc.
        // QrCode becomes gen_qr_code and SearchAi becomes gen_search_ai in the same way.
        LemonadeIcons.Nfc -> LemonadeRes.drawable.gen_nfc
        LemonadeIcons.Numpad -> LemonadeRes.drawable.gen_numpad
        LemonadeIcons.Package -> LemonadeRes.drawable.gen_package
        LemonadeIcons.Padlock -> LemonadeRes.drawable.gen_padlock
        LemonadeIcons.PadlockOpen -> LemonadeRes.drawable.gen_padlock_open
        LemonadeIcons.PaintRoller -> LemonadeRes.drawable.gen_paint_roller
        LemonadeIcons.Paperclip -> LemonadeRes.drawable.gen_paperclip
        LemonadeIcons.Passport -> LemonadeRes.drawable.gen_passport
        LemonadeIcons.PenSignature -> LemonadeRes.drawable.gen_pen_signature
        LemonadeIcons.PencilLine -> LemonadeRes.drawable.gen_pencil_line
        LemonadeIcons.Percentage -> LemonadeRes.drawable.gen_percentage
        LemonadeIcons.Phone -> LemonadeRes.drawable.gen_phone
        LemonadeIcons.Pig -> LemonadeRes.drawable.gen_pig
        LemonadeIcons.PigPlus -> LemonadeRes.drawable.gen_pig_plus
        LemonadeIcons.Pin -> LemonadeRes.drawable.gen_pin
        LemonadeIcons.PinFlag -> LemonadeRes.drawable.gen_pin_flag
        LemonadeIcons.Plus -> LemonadeRes.drawable.gen_plus
        LemonadeIcons.Pound -> LemonadeRes.drawable.gen_pound
        LemonadeIcons.PoundPlus -> LemonadeRes.drawable.gen_pound_plus
        LemonadeIcons.Printer -> LemonadeRes.drawable.gen_printer
        LemonadeIcons.Puzzle -> LemonadeRes.drawable.gen_puzzle
        LemonadeIcons.QrCode -> LemonadeRes.drawable.gen_qr_code
        LemonadeIcons.Receipt -> LemonadeRes.drawable.gen_receipt
        LemonadeIcons.ReceiptPlus -> LemonadeRes.drawable.gen_receipt_plus
        LemonadeIcons.ReceiptTax -> LemonadeRes.drawable.gen_receipt_tax
        LemonadeIcons.RescueRing -> LemonadeRes.drawable.gen_rescue_ring
        LemonadeIcons.RotateMoney -> LemonadeRes.drawable.gen_rotate_money
        LemonadeIcons.ScanBarcode -> LemonadeRes.drawable.gen_scan_barcode
        LemonadeIcons.ScanFace -> LemonadeRes.drawable.gen_scan_face
        LemonadeIcons.ScriptSparkle -> LemonadeRes.drawable.gen_script_sparkle
        LemonadeIcons.Search -> LemonadeRes.drawable.gen_search
        LemonadeIcons.SearchAi -> LemonadeRes.drawable.gen_search_ai
        LemonadeIcons.Send -> LemonadeRes.drawable.gen_send
        LemonadeIcons.SettingsSlider -> LemonadeRes.drawable.gen_settings_slider
        LemonadeIcons.Share -> LemonadeRes.drawable.gen_share
        LemonadeIcons.Shield -> LemonadeRes.drawable.gen_shield
        LemonadeIcons.ShieldKeyhole -> LemonadeRes.drawable.gen_shield_keyhole
        LemonadeIcons.ShoppingBag -> LemonadeRes.drawable.gen_shopping_bag
        LemonadeIcons.Smartphone -> LemonadeRes.drawable.gen_smartphone
        LemonadeIcons.Snowflake -> LemonadeRes.drawable.gen_snowflake
        LemonadeIcons.Sparkles -> LemonadeRes.drawable.gen_sparkles
        LemonadeIcons.SparklesSoft -> LemonadeRes.drawable.gen_sparkles_soft
        // SparklesSoftSolid builds on SparklesSoft, which builds on Sparkles. These are three
        // distinct entries and three distinct drawables, and each suffix adds one more underscore
        // segment to the resource name.
        LemonadeIcons.SparklesSoftSolid -> LemonadeRes.drawable.gen_sparkles_soft_solid
        LemonadeIcons.SquarePencil -> LemonadeRes.drawable.gen_square_pencil
        LemonadeIcons.SquarePlus -> LemonadeRes.drawable.gen_square_plus
        LemonadeIcons.SquarePlusSolid -> LemonadeRes.drawable.gen_square_plus_solid
        LemonadeIcons.Squares -> LemonadeRes.drawable.gen_squares
        LemonadeIcons.StackThree -> LemonadeRes.drawable.gen_stack_three
        LemonadeIcons.Star -> LemonadeRes.drawable.gen_star
        LemonadeIcons.StarSolid -> LemonadeRes.drawable.gen_star_solid
        LemonadeIcons.Stocks -> LemonadeRes.drawable.gen_stocks
        LemonadeIcons.Store -> LemonadeRes.drawable.gen_store
        LemonadeIcons.StoreCheck -> LemonadeRes.drawable.gen_store_check
        LemonadeIcons.Stores -> LemonadeRes.drawable.gen_stores
        LemonadeIcons.Suitcase -> LemonadeRes.drawable.gen_suitcase
        LemonadeIcons.Sun -> LemonadeRes.drawable.gen_sun
        LemonadeIcons.SupportChat -> LemonadeRes.drawable.gen_support_chat
        // TShirt has two capitals in a row, and each starts a word, which gives gen_t_shirt. It
        // sorts before ThumbDown because uppercase S has a lower character code than lowercase h.
        LemonadeIcons.TShirt -> LemonadeRes.drawable.gen_t_shirt
        LemonadeIcons.ThumbDown -> LemonadeRes.drawable.gen_thumb_down
        LemonadeIcons.ThumbUp -> LemonadeRes.drawable.gen_thumb_up
        // The filled thumbs use the plural ThumbsDownSolid and ThumbsUpSolid, while the outline
        // ones are ThumbDown and ThumbUp. The resource names copy that difference,
        // gen_thumbs_down_solid against gen_thumb_down, so the filled name is not the outline name
        // with Solid appended.
        LemonadeIcons.ThumbsDownSolid -> LemonadeRes.drawable.gen_thumbs_down_solid
        LemonadeIcons.ThumbsUpSolid -> LemonadeRes.drawable.gen_thumbs_up_solid
        LemonadeIcons.Thumbtack -> LemonadeRes.drawable.gen_thumbtack
        // Times is the standalone entry; MathTimes above is a separate entry with its own
        // gen_math_times drawable.
        LemonadeIcons.Times -> LemonadeRes.drawable.gen_times
        LemonadeIcons.Translate -> LemonadeRes.drawable.gen_translate
        LemonadeIcons.Trash -> LemonadeRes.drawable.gen_trash
        LemonadeIcons.Trees -> LemonadeRes.drawable.gen_trees
        LemonadeIcons.TriangleAlert -> LemonadeRes.drawable.gen_triangle_alert
        LemonadeIcons.Trophy -> LemonadeRes.drawable.gen_trophy
        LemonadeIcons.Truck -> LemonadeRes.drawable.gen_truck
        LemonadeIcons.Undo -> LemonadeRes.drawable.gen_undo
        LemonadeIcons.Unlink -> LemonadeRes.drawable.gen_unlink
        LemonadeIcons.User -> LemonadeRes.drawable.gen_user
        LemonadeIcons.UserCoins -> LemonadeRes.drawable.gen_user_coins
        LemonadeIcons.UserGear -> LemonadeRes.drawable.gen_user_gear
        LemonadeIcons.UserKey -> LemonadeRes.drawable.gen_user_key
        LemonadeIcons.UserPlus -> LemonadeRes.drawable.gen_user_plus
        LemonadeIcons.UserRemove -> LemonadeRes.drawable.gen_user_remove
        LemonadeIcons.UserSuccess -> LemonadeRes.drawable.gen_user_success
        LemonadeIcons.Users -> LemonadeRes.drawable.gen_users
        LemonadeIcons.VoiceWaveHigh -> LemonadeRes.drawable.gen_voice_wave_high
        LemonadeIcons.Wallet -> LemonadeRes.drawable.gen_wallet
        LemonadeIcons.WalletSolid -> LemonadeRes.drawable.gen_wallet_solid
        LemonadeIcons.Wifi -> LemonadeRes.drawable.gen_wifi
        // Last branch of the when. A new icon needs an entry in LemonadeIcons and a line here, in
        // the same sorted order, naming a drawable that exists under LemonadeRes.drawable. Leaving
        // out the line breaks the build on the non-exhaustive when, and naming a missing drawable
        // breaks it on the unknown accessor.
        LemonadeIcons.Wrench -> LemonadeRes.drawable.gen_wrench
    }
