// Stand-in for Bukkit's JavaPlugin, not the real API: a plug-in's server, logger, data folder and config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	Server server;
	Logger logger;
	File configFile;
	FileConfiguration config;

	public void init(Server server, Logger logger, File dataFolder) {
		this.server = server;
		this.logger = logger;
		this.configFile = new File(dataFolder, "config.yml");
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Server getServer() {
		return this.server;
	}

	public Logger getLogger() {
		return this.logger;
	}

	/**
	 * Reads only the file on disk; Bukkit's also takes the jar's config.yml as defaults.
	 */
	public FileConfiguration getConfig() {
		if (this.config == null) {
			Map<String, Object> values = new LinkedHashMap<>();
			if (this.configFile.exists()) {
				try (Reader reader = Files.newBufferedReader(this.configFile.toPath())) {
					values = Objects.requireNonNullElse(new Yaml().load(reader), values);
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
			}
			this.config = new FileConfiguration(values);
		}
		return this.config;
	}

	public void saveDefaultConfig() {
		if (!this.configFile.exists()) {
			try (InputStream resource = this.getClass().getClassLoader().getResourceAsStream("config.yml")) {
				this.configFile.getParentFile().mkdirs();
				Files.copy(Objects.requireNonNull(resource, "The embedded resource 'config.yml' cannot be found"), this.configFile.toPath());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}
}
