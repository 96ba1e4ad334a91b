// Stand-in for Bukkit: what plugin.yml says of the plugin.
package org.bukkit.plugin;

import java.util.Map;

public class PluginDescriptionFile {
	Map<String, Object> yaml;

	public PluginDescriptionFile(Map<String, Object> yaml) {
		this.yaml = yaml;
	}

	public String getName() {
		return (String) yaml.get("name");
	}

	public String getVersion() {
		return (String) yaml.get("version");
	}
}
