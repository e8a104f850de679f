package app.ui3

/** A settings row (title and icon), as the settings sections (SettingsSection, ListContent) name it. */
typealias SettingsItem = SettingItem
